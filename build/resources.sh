#!/usr/bin/env bash
# Puts the AARs' classes on the class path (target/classes) and makes R and the resource table
# (target/paper.ap_) with aapt from src/main/res and each library's res.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target/aar-exploded
rm -rf "$out" target/generated-sources/r
mkdir -p "$out" target/classes target/generated-sources/r
res_args=()
packages=()
for aar in target/aars/*.aar; do
  dir="$out/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d target/classes -x 'META-INF/*' 2>/dev/null || true
  values="$dir/res/values/values.xml"
  if [ -f "$values" ]; then
    sed -i -e 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' \
           -e 's|<attr name="android:lStar"/>|<attr format="float" name="android_lStar"/>|g' "$values"
  fi
  if [ -d "$dir/res" ]; then res_args+=(-S "$dir/res"); fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" -J target/generated-sources/r -F target/paper.ap_
